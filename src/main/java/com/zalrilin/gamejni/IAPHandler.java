/*
 * An android.os.Handler with no overrides; AppActivity gives one to IAPListener.
 */
package com.zalrilin.gamejni;

import android.os.Handler;

public class IAPHandler extends Handler {
}
