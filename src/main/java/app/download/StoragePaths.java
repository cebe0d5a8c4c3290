/*
 * Path strings under the external storage directory, each built once when the class is first
 * initialized.
 */
package app.download;

import android.os.Environment;

import java.io.File;

public class StoragePaths {

    public static final String separator = File.separator;
    public static final String tempDirOne = Environment.getExternalStorageDirectory() + separator + "H7_Temp_1";
    public static final String tempDirTwo = Environment.getExternalStorageDirectory() + separator + "H7_Temp_2";

    /**
     * The empty string only forces string concatenation. assetsDir equals peafowlDir + separator +
     * "assets".
     */
    public static final String assetsDir = Environment.getExternalStorageDirectory() + "" + separator + ".peafowl" + separator + "assets";
    public static final String peafowlDir = Environment.getExternalStorageDirectory() + "" + separator + ".peafowl";
    /**
     * Nested inside tempDirOne, for example "<external storage>/H7_Temp_1/ic".
     */
    public static final String iconDir = tempDirOne + separator + "ic";
    //themes
    public static final String huaweiThemesDir = Environment.getExternalStorageDirectory()+""+ File.separator +"Huawei"+File.separator+"Themes"+File.separator;
    public static final String hwThemesDir = Environment.getExternalStorageDirectory()+""+ File.separator +"HwThemes"+File.separator;
    public static final String peafowlRootDir = Environment.getExternalStorageDirectory()+""+File.separator+"Peafowl"+File.separator;
}
