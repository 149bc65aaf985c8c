// Stand-in for Frames' activity (not served): theme and licence check. Billing isn't rebuilt.
package dev.jahir.frames.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.github.javiersantos.piracychecker.PiracyChecker;

import dev.jahir.frames.extensions.context.ContextKt;

public abstract class FramesActivity extends Activity {

    public abstract int amoledTheme();
    public abstract int amoledMaterialYouTheme();
    public abstract int defaultTheme();
    public abstract int defaultMaterialYouTheme();
    public abstract boolean amazonInstallsEnabled();
    public abstract boolean getBillingEnabled();
    public abstract boolean checkStores();
    public abstract String getLicKey();
    public abstract boolean checkLPF();
    public abstract PiracyChecker getLicenseChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        var preferences = ContextKt.getPreferences(this);
        boolean materialYou = preferences.getUsesMaterialYouTheme();
        setTheme(preferences.getUsesAmoledTheme() ? (materialYou ? amoledMaterialYouTheme() : amoledTheme())
                : materialYou ? defaultMaterialYouTheme() : defaultTheme());
        super.onCreate(savedInstanceState);
        PiracyChecker checker = getLicenseChecker();
        if (checker == null) {
            checker = new PiracyChecker(this, getLicKey(), checkLPF(), checkStores(), amazonInstallsEnabled());
        }
        boolean licensed = checker.verify();
        Log.i("Frames", "licensed: " + licensed + ", billing: " + getBillingEnabled());
        if (!licensed) {
            finish();
        }
    }
}
