// Stand-in for ironSource's impression data (com.ironsource.sdk:mediationsdk is not served by
// the registry). No ironSource ad is ever shown here, so none is made.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private String adNetwork;
    private String adUnit;
    private String instanceName;
    private Double revenue;

    public String getAdNetwork() { return adNetwork; }

    public String getAdUnit() { return adUnit; }

    public String getInstanceName() { return instanceName; }

    public Double getRevenue() { return revenue; }
}
