package com.privetro.wallpapers;

import com.github.javiersantos.piracychecker.PiracyChecker;

import dev.jahir.frames.ui.activities.FramesActivity;

import themes.ThemeStyles;

/**
 * A simple activity that configures the Frames Activity.
 */
public final class MainActivity extends FramesActivity {

    /**
     * Set to true in the constructor and returned unchanged by getBillingEnabled, so billing
     * cannot be turned off at runtime.
     */
    public final boolean billingEnabled;

    public MainActivity() {
        billingEnabled = true;
    }

    @Override
    public int amoledTheme() {
        return ThemeStyles.MyApp_Default_Amoled; // This must be a resource to the activity amoled theme.
    }

    @Override
    public int amoledMaterialYouTheme() {
        return ThemeStyles.MyApp_Default_Amoled_MaterialYou; // This must be a resource to the activity amoled theme for Material You.
    }

    @Override
    public int defaultTheme() {
        return ThemeStyles.MyApp_Default; // This must be a resource to the activity "default" theme.
    }

    @Override
    public int defaultMaterialYouTheme() {
        return ThemeStyles.MyApp_Default_MaterialYou; // This must be a resource to the activity "default" theme for Material You.
    }

    @Override
    public boolean amazonInstallsEnabled() {
        return false;
    }

    @Override
    public boolean getBillingEnabled() {
        return billingEnabled;
    }

    /**
     * These store, install and LPF checks all return constants rather than reading any setting.
     */
    @Override
    public boolean checkStores() {
        return true;
    }

    /**
     * No license key is supplied; this returns null on every call.
     */
    @Override
    public String getLicKey() {
        return null;
    }

    @Override
    public boolean checkLPF() {
        return true;
    }

    @Override
    public PiracyChecker getLicenseChecker() {
        return null; // You can pass here a custom license checker.
    }
}
