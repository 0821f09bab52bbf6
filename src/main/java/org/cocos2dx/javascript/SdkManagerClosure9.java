package org.cocos2dx.javascript;

import android.widget.Toast;

import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class SdkManagerClosure9 implements Runnable {
    final String funName;

    SdkManagerClosure9(final String funName) {
        this.funName = funName;
    }

    @Override
    public void run() {
        PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {

            }

            @Override
            public void onVideoAdShow() {

            }

            @Override
            public void onVideoAdReward() {
                System.out.println("------------------3-----------------");
                SdkManager.preLoadVideoAd();
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(funName + "(true)");
                    }
                });
            }

            @Override
            public void onVideoAdFailed(String s) {
                System.out.println("------------------5-----------------" + s);
                String msg = "当前暂无广告，请稍后再试";
                if ("onFrequency".equals(s)) {
                    msg = "请求广告频繁，请稍后再试";
                } else if ("noNet".equals(s)) {
                    msg = "当前网络异常";
                } else if ("skip".equals(s)) {
                    // 切换到备用广告位重新加载
                    SdkManager.videoMap.put("1", "YOUR_BACKUP_AD_SLOT_ID");
                    SdkManager.initVideoAd(SdkManager.videoMap, false, new SfRewardVideoListener() {
                        @Override
                        public void onVideoAdLoaded() {
                        }

                        @Override
                        public void onVideoAdShow() {
                        }

                        @Override
                        public void onVideoAdReward() {
                        }

                        @Override
                        public void onVideoAdFailed(String s) {
                        }

                        @Override
                        public void onVideoAdSkip() {
                        }
                    });
                }
                Toast.makeText(SdkManager.appActivity, msg, Toast.LENGTH_SHORT).show();
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                    }
                });
            }

            @Override
            public void onVideoAdSkip() {
                System.out.println("------------------4-----------------");
                SdkManager.appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                    }
                });
            }
        });
    }
}
