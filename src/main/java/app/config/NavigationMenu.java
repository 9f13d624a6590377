/*
 * Holds one navigation menu entry, made of a name, a URL and an icon, read from JSON through Gson
 * under the keys menu, url and icon. The fields are final, and equals, hashCode and toString all
 * use the same three values.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationMenu {
    @SerializedName("menu")
    private final String name;
    @SerializedName("url")
    private final String url;
    @SerializedName("icon")
    private final String icon;

    /**
     * Mask 7 sets bits 1, 2 and 4, so name, url and icon all start as empty strings instead of
     * null.
     */
    public NavigationMenu() {
        this(null, null, null, 7, null);
    }

    public NavigationMenu(String name, String url, String icon) {
        super();
        this.name = name;
        this.url = url;
        this.icon = icon;
    }

    // Each bit set in the mask replaces the matching argument with an empty string.
    public NavigationMenu(String name, String url, String icon, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : icon);
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares the three fields null-safely; returns true for the same reference and false for
     * null or any other type.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigationMenu) {
                NavigationMenu that = (NavigationMenu)other;
                if (!Intrinsics.areEqual(this.name, that.name) || !Intrinsics.areEqual(this.url, that.url) || !Intrinsics.areEqual(this.icon, that.icon)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Each null field counts as 0, so objects that are equal under equals hash alike; with name
     * hash n, url hash u and icon hash i the result is (n*31+u)*31+i.
     */
    public int hashCode() {
        String value = this.name;
        int iconHash = 0;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.url;
        int urlHash;
        if (value != null) {
            urlHash = value.hashCode();
        } else {
            urlHash = 0;
        }

        value = this.icon;
        if (value != null) {
            iconHash = value.hashCode();
        }

        return (nameHash * 31 + urlHash) * 31 + iconHash;
    }

    public String toString() {
        return "NavigationMenu(name=" + this.name + ", url=" + this.url + ", icon=" + this.icon + ")";
    }
}
