// Stand-in for the Mobile Ads request configuration; a tag is -1 while unset.
package app.ads.config;

import java.util.List;

public final class RequestConfig {

    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    public RequestConfig(int childDirectedTag, int underAgeTag, String maxAdContentRating, List<String> testDeviceIds) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
