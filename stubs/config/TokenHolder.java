// Stand-in for Firebase's DataCollectionConfigStorage.
package config;

public final class TokenHolder {
    public boolean enabled;
}
