/*
 * Gives the four app theme styles as int constants: default or AMOLED, each with or without
 * Material You.
 */
package themes;

import com.privetro.wallpapers.R;

public final class ThemeStyles {

    public static final int MyApp_Default = R.style.MyApp_Default;
    public static final int MyApp_Default_Amoled = R.style.MyApp_Default_Amoled;
    public static final int MyApp_Default_MaterialYou = R.style.MyApp_Default_MaterialYou;
    public static final int MyApp_Default_Amoled_MaterialYou = R.style.MyApp_Default_Amoled_MaterialYou;
}
