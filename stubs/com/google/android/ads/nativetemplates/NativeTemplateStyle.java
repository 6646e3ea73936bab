// Stand-in for the Google native ad templates, not the real library: an empty view, since the
// ads stand-in never delivers a native ad.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
