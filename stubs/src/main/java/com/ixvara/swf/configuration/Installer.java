// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.configuration;

public interface Installer {
    void install();
}
