// Stand-in for the maker's geo library, for this build.
package com.ixvara.geo;

public interface GeoLocation {
}
