/*
 * Holds three replaceable lists: navigation menus, untyped navigation tab entries and
 * external-browser URL entries. Equality, hashing and text form all use exactly these three
 * fields, so two instances with equal lists compare equal and hash alike.
 */
package app.config;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    private ArrayList<NavigationMenu> navigationMenus;
    private ArrayList<Object> navigationTab;
    private ArrayList<ExternalUrl> externalBrowserUrl;

    /**
     * Stores the given lists as they are, with no copy or null check, so a caller that keeps a
     * reference shares state with this object.
     */
    public AppConfig(
            ArrayList<NavigationMenu> navigationMenus,
            ArrayList<Object> navigationTab,
            ArrayList<ExternalUrl> externalBrowserUrl) {
        this.navigationMenus = navigationMenus;
        this.navigationTab = navigationTab;
        this.externalBrowserUrl = externalBrowserUrl;
    }

    public AppConfig() {
        // Starts each list empty rather than null, so list getters return something callers can
        // iterate or add to.
        this(new ArrayList<NavigationMenu>(), new ArrayList<Object>(), new ArrayList<ExternalUrl>());
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's equals and hashCode
     * results.
     */
    public final ArrayList<ExternalUrl> getExternalBrowserUrl() {
        return externalBrowserUrl;
    }

    public final ArrayList<NavigationMenu> getNavigationMenus() {
        return navigationMenus;
    }

    public final void setExternalBrowserUrl(ArrayList<ExternalUrl> externalBrowserUrl) {
        this.externalBrowserUrl = externalBrowserUrl;
    }

    public final void setNavigationMenus(ArrayList<NavigationMenu> navigationMenus) {
        this.navigationMenus = navigationMenus;
    }

    public final void setNavigationTab(ArrayList<Object> navigationTab) {
        this.navigationTab = navigationTab;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof AppConfig)) return false;
        else {
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
            // match only with equal elements in the same order.
            if (!Intrinsics.areEqual(navigationMenus, ((AppConfig) other).navigationMenus)) return false;
            else if (!Intrinsics.areEqual(navigationTab, ((AppConfig) other).navigationTab))
                return false;
            else if (!Intrinsics.areEqual(externalBrowserUrl, ((AppConfig) other).externalBrowserUrl))
                return false;
            else
                return true;
        }
    }

    @Override
    public int hashCode() {

        // A null list adds 0 and an empty list hashes to 1, so a no-arg instance gives 1, then
        // 31*1+1 = 32, then 31*32+1 = 993.
        int result = (navigationMenus != null) ? navigationMenus.hashCode() : 0;
        result = 31 * result + ((navigationTab != null) ? navigationTab.hashCode() : 0);
        result = 31 * result + ((externalBrowserUrl != null) ? externalBrowserUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {

        return new StringBuilder("AppConfig(")
                .append("navigationMenus=").append(navigationMenus).append(", ")
                .append("navigationTab=").append(navigationTab).append(", ")
                .append("externalBrowserUrl=").append(externalBrowserUrl)
                .append(")")
                .toString();
    }
}
