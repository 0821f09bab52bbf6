package com.zenbevio.nr;

final class XClosure implements Runnable {
    @Override
    public void run() {
        // Ends the whole process with exit status 0 whenever this Runnable runs.
        System.exit(0);
    }
}
