/*
 * Tracks the device battery for observers. The constructor registers an inner receiver on the
 * application context for battery and power actions, and onCleared unregisters it. Each broadcast
 * is routed by its action in onReceive. A battery-changed intent yields a level percentage, stored
 * in percent and posted as a change event plus a connection event. Power-connected posts a
 * connected event and a true charge flag, and power-disconnected posts a disconnected event.
 */
package com.jy.energy.surging.vm;

import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import java.text.DecimalFormat;

import dialog.placeholder.BatteryConnectEvent;
import dialog.placeholder.BatteryChangeEvent;

public final class BatteryViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Kept so onCleared can unregister from the same context the receiver was registered on.
     */
    public final android.app.Application mApp;
    /**
     * Created once per view model; this same instance must be passed to both registerReceiver and
     * unregisterReceiver.
     */
    public final com.jy.energy.surging.vm.BatteryViewModel.BatteryBroacastReceiver batteryBroacastReceiver;
    /**
     * Receives one event per battery-changed broadcast, carrying the computed percentage.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<dialog.placeholder.BatteryChangeEvent> batteryChangeEventMutableLiveData;
    /**
     * Fed from three places: power-disconnected, power-connected, and the plugged-or-charging
     * check on each battery-changed broadcast. Because postValue keeps only the last value posted
     * before the main thread runs, posts made close together can collapse into one.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<dialog.placeholder.BatteryConnectEvent> batteryConnectEventMutableLiveData;
    /**
     * Only ever set to true, on power connected; nothing here resets it.
     */
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> chargeEventLiveData;
    /**
     * Last computed battery percentage; it stays 0 until the first battery-changed broadcast
     * arrives.
     */
    public int percent = 0;
    
    public BatteryViewModel(@org.jetbrains.annotations.NotNull()
    android.app.Application mApp) {
        super(mApp);
        this.mApp = mApp;
        this.batteryBroacastReceiver = new BatteryBroacastReceiver();
        this.batteryChangeEventMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.batteryConnectEventMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.chargeEventLiveData = new androidx.lifecycle.MutableLiveData<>();
        // Registration runs last so that all LiveData fields exist before any broadcast is
        // handled. This includes the sticky battery-changed intent, which is delivered right on
        // registration.
        registerReceiver(mApp);
    }
    
    /**
     * Builds one filter for the battery and power actions and registers on the application
     * context, so delivery does not depend on any single activity and lasts until onCleared.
     */
    private final void registerReceiver(android.app.Application application) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.BATTERY_CHANGED");
        filter.addAction("android.intent.action.BATTERY_LOW");
        filter.addAction("android.intent.action.BATTERY_OKAY");
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        filter.addAction("android.intent.action.POWER_USAGE_SUMMARY");
        application.registerReceiver(batteryBroacastReceiver, filter);
    }
    
    @java.lang.Override()
    public void onCleared() {
        try {
            mApp.unregisterReceiver(batteryBroacastReceiver);
        } catch (Exception e) {
            // receiver may already be unregistered
        }
    }
    
    /**
     * Inner rather than static so it can post to the enclosing view model's LiveData through
     * BatteryViewModel.this.
     */
    public final class BatteryBroacastReceiver extends android.content.BroadcastReceiver {
        
        public BatteryBroacastReceiver() {
            super();
        }
        
        @java.lang.Override()
        public void onReceive(@org.jetbrains.annotations.NotNull()
        android.content.Context context, @org.jetbrains.annotations.NotNull()
        android.content.Intent intent) {
            String action = intent.getAction();
            // A broadcast without an action cannot be routed by the switch, so it is dropped.
            if (action == null) {
                return;
            }
            switch (action) {
                case "android.intent.action.BATTERY_OKAY": {
                    Log.d("BatteryState", "ACTION_BATTERY_OKAY");
                    break;
                }
                case "android.intent.action.ACTION_POWER_DISCONNECTED": {
                    Log.d("BatteryState", "ACTION_POWER_DISCONNECTED");
                    BatteryViewModel.this.batteryConnectEventMutableLiveData.postValue(new BatteryConnectEvent(false));
                    break;
                }
                case "android.intent.action.BATTERY_CHANGED": {
                    BatteryChangeEvent changeEvent = new BatteryChangeEvent();
                    new DecimalFormat("#0.0").format((double) intent.getIntExtra("voltage", 0) / 1000);
                    Log.d("BatteryState", "technology=" + intent.getStringExtra("technology"));
                    int temperature = intent.getIntExtra("temperature", 0);
                    Log.d("BatteryState", "temperature=" + temperature);
                    // The temperature extra is in tenths of a degree Celsius, so 365 becomes 36
                    // after integer division.
                    int temperatureCelsius = temperature / 10;
                    // The default of 1 is BATTERY_STATUS_UNKNOWN, so a missing status never counts
                    // as charging below.
                    int status = intent.getIntExtra("status", 1);
                    Log.d("BatteryState", "status=" + status);
                    int level = intent.getIntExtra("level", 0);
                    Log.d("BatteryState", "level=" + level);
                    int scale = intent.getIntExtra("scale", 0);
                    Log.d("BatteryState", "scale=" + scale);
                    // Float division, then a cast that truncates toward zero: level 75 with scale
                    // 100 gives 0.75 * 100 = 75. A missing scale defaults to 0, which gives NaN
                    // for level 0 (cast to 0) and infinity otherwise (cast to Integer.MAX_VALUE).
                    int levelPercent = (int) ((float) level / scale * 100);
                    BatteryViewModel.this.percent = levelPercent;
                    Log.d("BatteryState", "levelPercent=" + levelPercent + "%");
                    changeEvent.level = levelPercent;
                    // Health only affects logging; a missing extra defaults to 1,
                    // BATTERY_HEALTH_UNKNOWN, and falls to the default branch.
                    switch (intent.getIntExtra("health", 1)) {
                        case BatteryManager.BATTERY_HEALTH_GOOD: {
                            Log.d("BatteryState", "BATTERY_HEALTH_GOOD");
                            break;
                        }
                        case BatteryManager.BATTERY_HEALTH_OVERHEAT: {
                            Log.d("BatteryState", "BATTERY_HEALTH_OVERHEAT");
                            break;
                        }
                        case BatteryManager.BATTERY_HEALTH_DEAD: {
                            Log.d("BatteryState", "BATTERY_HEALTH_DEAD");
                            break;
                        }
                        case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: {
                            Log.d("BatteryState", "BATTERY_HEALTH_OVER_VOLTAGE");
                            break;
                        }
                        case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: {
                            Log.d("BatteryState", "BATTERY_HEALTH_UNSPECIFIED_FAILURE");
                            break;
                        }
                        case BatteryManager.BATTERY_HEALTH_COLD: {
                            Log.d("BatteryState", "BATTERY_HEALTH_COLD");
                            break;
                        }
                        default:
                            break;
                    }
                    // Posted before the connection event built below; both reach observers on the
                    // main thread.
                    BatteryViewModel.this.batteryChangeEventMutableLiveData.postValue(changeEvent);
                    // The plugged extra is 0 when running on battery, so a missing extra means not
                    // connected unless the status says charging.
                    BatteryConnectEvent connectEvent = new BatteryConnectEvent();
                    // status 2 is BATTERY_STATUS_CHARGING; a plugged source (full or not charging) counts too
                    connectEvent.connected = status == BatteryManager.BATTERY_STATUS_CHARGING || intent.getIntExtra("plugged", 0) != 0;
                    BatteryViewModel.this.batteryConnectEventMutableLiveData.postValue(connectEvent);
                    break;
                }
                case "android.net.conn.CONNECTIVITY_CHANGE": {
                    Log.d("ConnectivityManager", "receiver");
                    break;
                }
                case "android.intent.action.POWER_USAGE_SUMMARY": {
                    Log.d("BatteryState", "ACTION_POWER_USAGE_SUMMARY");
                    break;
                }
                case "android.intent.action.BATTERY_LOW": {
                    Log.d("BatteryState", "ACTION_BATTERY_LOW");
                    break;
                }
                case "android.intent.action.ACTION_POWER_CONNECTED": {
                    Log.d("BatteryState", "ACTION_POWER_CONNECTED");
                    // 1 = AC, 2 = USB, 4 = wireless
                    int plugged = intent.getIntExtra("plugged", 1);
                    // A missing plugged extra defaults to 1 and is therefore logged as AC; a value
                    // other than the three known sources logs nothing.
                    if (plugged != BatteryManager.BATTERY_PLUGGED_AC) {
                        if (plugged != BatteryManager.BATTERY_PLUGGED_USB) {
                            if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                                Log.d("BatteryState", "\u5145\u7535\u65b9\u5f0f=BATTERY_PLUGGED_WIRELESS");
                            }
                        } else {
                            Log.d("BatteryState", "\u5145\u7535\u65b9\u5f0f=BATTERY_PLUGGED_USB");
                        }
                    } else {
                        Log.d("BatteryState", "\u5145\u7535\u65b9\u5f0f=BATTERY_PLUGGED_AC");
                    }
                    intent.getIntExtra("health", 1);
                    int temperatureCelsius = intent.getIntExtra("temperature", 0) / 10;
                    // Power-connected reports connected whatever the plugged value was, and also
                    // raises the charge flag.
                    BatteryConnectEvent connectEvent = new BatteryConnectEvent();
                    connectEvent.connected = true;
                    BatteryViewModel.this.batteryConnectEventMutableLiveData.postValue(connectEvent);
                    BatteryViewModel.this.chargeEventLiveData.postValue(Boolean.TRUE);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
