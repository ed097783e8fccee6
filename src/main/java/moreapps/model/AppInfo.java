/*
 * Holds one listed app's fields as public, mutable strings that stay null until set.
 */
package moreapps.model;

public final class AppInfo {

    public String id;
    public String appName;
    public String packageName;
    public String iconUrl;
    public String imageUrl;
    public String companyId;
    public String companyName;
    public String description;
}
