package com.beldezo.lockscreen.os12.receiver;

/**
 * The accessibility service's package-removed receiver: the same job as the lock's
 * ApplicationReceiver (an uninstalled app leaves the widgets and the centre).
 */
public class UninstallApplicationReceiver extends ApplicationReceiver {
}
