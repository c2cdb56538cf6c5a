/*
 * Defines a zero flag constant and, when the class first loads, fills a list with lowercase name
 * fragments in its static initializer.
 */
package app.location;

import java.util.ArrayList;

public class HotspotNameList
{
    public static final int NO_FLAG = 0x0;
    static
    {
        ArrayList<String> temp = new ArrayList<String>();
        temp.add("mobile");
        temp.add("16wifi");
        temp.add("cmcc");
        temp.add("360wifi");
        temp.add("androidap");
        temp.add("htcphone");
        temp.add("xiaomi");
        temp.add("lenovo");
        temp.add("macbook");
    }


}
