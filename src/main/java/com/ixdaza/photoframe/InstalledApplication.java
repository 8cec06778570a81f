/*
 * Holds an installed app's name, package and versions; built with a Lombok builder.
 */
package com.ixdaza.photoframe;

@lombok.Builder(builderClassName = "Builder")
public class InstalledApplication {
    private String name;
    private String packageName;
    private String version;
    private String versionCode;
}
