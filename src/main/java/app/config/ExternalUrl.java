/*
 * Holds one external-URL rule read from JSON through Gson under the dropdown_menu, dropdown_menu_2
 * and dropdown_url keys: a type, a condition and a URL, each a string that may be null. The fields
 * are final, and equals, hashCode and toString all use the same three values, so two rules with
 * equal strings compare equal and hash alike.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalUrl {
    @SerializedName("dropdown_menu")
    private final String urlType;
    @SerializedName("dropdown_menu_2")
    private final String urlCondition;
    @SerializedName("dropdown_url")
    private final String url;

    /**
     * Passes mask 7 (bits 1, 2 and 4 all set), so all three fields start as empty strings rather
     * than null.
     */
    public ExternalUrl() {
        this(null, null, null, 7, null);
    }

    public ExternalUrl(String urlType, String urlCondition, String url) {
        super();
        this.urlType = urlType;
        this.urlCondition = urlCondition;
        this.url = url;
    }

    // Each bit set in the mask replaces the matching argument with an empty string.
    public ExternalUrl(String urlType, String urlCondition, String url, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : urlType, (mask & 2) != 0 ? "" : urlCondition, (mask & 4) != 0 ? "" : url);
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUrlCondition() {
        return this.urlCondition;
    }

    public final String getUrlType() {
        return this.urlType;
    }

    /**
     * Compares the three fields null-safely through Intrinsics.areEqual; the same reference
     * returns true at once, and any object that is not an ExternalUrl, including null, returns
     * false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExternalUrl) {
                ExternalUrl that = (ExternalUrl)other;
                if (!Intrinsics.areEqual(this.urlType, that.urlType) || !Intrinsics.areEqual(this.urlCondition, that.urlCondition) || !Intrinsics.areEqual(this.url, that.url)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * A null field counts as 0, which matches equals treating two nulls as equal; for example, all
     * three null gives (0*31+0)*31+0 = 0.
     */
    public int hashCode() {
        String value = this.urlType;
        int urlHash = 0;
        int urlTypeHash;
        if (value != null) {
            urlTypeHash = value.hashCode();
        } else {
            urlTypeHash = 0;
        }

        value = this.urlCondition;
        int urlConditionHash;
        if (value != null) {
            urlConditionHash = value.hashCode();
        } else {
            urlConditionHash = 0;
        }

        value = this.url;
        if (value != null) {
            urlHash = value.hashCode();
        }

        return (urlTypeHash * 31 + urlConditionHash) * 31 + urlHash;
    }

    public String toString() {
        return "ExternalUrl(urlType=" + this.urlType + ", urlCondition=" + this.urlCondition + ", url=" + this.url + ")";
    }
}
