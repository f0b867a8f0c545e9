/*
 * Stand-in for the interface Realm's annotation processor generates for the app's utils.Post model
 * (see Realm: the real library and its processor can't run on a plain JVM). It declares the
 * realmGet$/realmSet$ accessors Post implements over its fields.
 */
package io.realm;

public interface com_galtaDex_crux_galtaDexFree_utils_PostRealmProxyInterface {
    long realmGet$createdAt();

    void realmSet$createdAt(long value);

    String realmGet$postHeading();

    void realmSet$postHeading(String value);

    String realmGet$postTitle();

    void realmSet$postTitle(String value);

    String realmGet$postDescription();

    void realmSet$postDescription(String value);

    String realmGet$postUrl();

    void realmSet$postUrl(String value);

    String realmGet$postSiteName();

    void realmSet$postSiteName(String value);

    String realmGet$postThumbnail();

    void realmSet$postThumbnail(String value);
}
