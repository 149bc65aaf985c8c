// Stand-in for PiracyChecker (not served): a licence key is always refused.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import java.util.List;

public class PiracyChecker {

    private final boolean verified;

    public PiracyChecker(Context context, String licKey, boolean checkLPF, boolean checkStores, boolean amazonInstallsEnabled) {
        var packageManager = context.getPackageManager();
        var installer = packageManager.getInstallerPackageName(context.getPackageName());
        verified = licKey == null
                && !(checkLPF && packageManager.getInstalledPackages(0).stream().anyMatch(p -> List.of("com.chelpus.lackypatch", "cc.madkite.freedom").contains(p.packageName)))
                && (!checkStores || "com.android.vending".equals(installer) || amazonInstallsEnabled && "com.amazon.venezia".equals(installer));
    }

    public boolean verify() {
        return verified;
    }
}
