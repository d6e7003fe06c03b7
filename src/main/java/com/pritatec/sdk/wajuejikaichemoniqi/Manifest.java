/*
 * Holds the custom permission name as a constant string.
 */
package com.pritatec.sdk.wajuejikaichemoniqi;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.adriver.wjjzsjs.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
