/*
 * Stand-in for the host (Minecraft 1.8), not its code: names a resource file under
 * assets/<domain>/<path>.
 */
package net.minecraft.util;

/**
 * A resource named by domain and path; two are equal when their "domain:path" strings match.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String getResourceDomain() {
        return domain;
    }

    public String getResourcePath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
