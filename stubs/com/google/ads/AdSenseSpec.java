package com.google.ads;

/**
 * STAND-IN for the ad SDK's request settings (the SDK is served by no registry): it keeps what the
 * setters are given.
 */
public class AdSenseSpec {

	public enum AdType { TEXT }

	public enum ExpandDirection { BOTTOM }

	private final String	mClientId;
	private String			mCompanyName;
	private String			mAppName;
	private AdType			mAdType;
	private boolean			mAdTestEnabled;
	private ExpandDirection	mExpandDirection;

	public AdSenseSpec(String clientId) {
		mClientId = clientId;
	}

	public AdSenseSpec setCompanyName(String companyName) {
		mCompanyName = companyName;
		return this;
	}

	public AdSenseSpec setAppName(String appName) {
		mAppName = appName;
		return this;
	}

	public AdSenseSpec setAdType(AdType adType) {
		mAdType = adType;
		return this;
	}

	public AdSenseSpec setAdTestEnabled(boolean adTestEnabled) {
		mAdTestEnabled = adTestEnabled;
		return this;
	}

	public AdSenseSpec setExpandDirection(ExpandDirection expandDirection) {
		mExpandDirection = expandDirection;
		return this;
	}
}
