// Stand-in for Facebook Audience Network, an ad service whose SDK can't run on the JVM.
package com.facebook.ads;

public interface Ad {}
