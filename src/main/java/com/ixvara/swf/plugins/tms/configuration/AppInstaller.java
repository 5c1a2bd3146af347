/*
 * Plugs into the framework's Installer hook but performs no installation work.
 */
package com.ixvara.swf.plugins.tms.configuration;

import com.ixvara.swf.configuration.Installer;

public class AppInstaller implements Installer {



    @Override
    public void install() {
    }



}
