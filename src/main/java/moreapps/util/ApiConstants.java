/*
 * Holds the endpoint address, the company id sent with the request, and the JSON key names that
 * AppListActivity reads from the reply. The fields are public and non-final, so any code can
 * reassign them at runtime.
 */
package moreapps.util;

public final class ApiConstants

{

    public static String serverUrl="http://apps.example/MoreApps/webservices/get_company_detail.php";

    public static String companyId="5";
    public static String dataKey="Data";
    public static String idKey="id";
    public static String appNameKey="app_name";
    public static String packageNameKey="package_name";
    public static String iconUrlKey="icon_url";
    public static String imageUrlKey="image_url";
    public static String companyIdKey="company_id";
    public static String companyNameKey="company_name";
    public static String descriptionKey="description";


}
