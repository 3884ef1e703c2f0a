package com.ckadsdk;

/** Stand-in for the host framework: one ad request, with the ad (placement) id the host gave it. */
public class ADModel {
	private final String adid;

	public ADModel(String adid) {
		this.adid = adid;
	}

	public String getAdid() {
		return adid;
	}
}
