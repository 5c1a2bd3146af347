/*
 * Provides an Installer whose install call returns at once without doing any setup.
 */
package com.ixvara.swf.plugins.bootstrap.configuration;

import com.ixvara.swf.configuration.Installer;

public class AppInstaller implements Installer {
    @Override
    public void install() {
        /* Nothing to install. */
    }
}
