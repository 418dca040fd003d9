// Stand-in for a Play services listener holder whose S_3 is a TaskCompletion.
package com.google.android.gms.common;

public class j_2 {
    public Object S_3;
}
