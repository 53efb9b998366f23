// Stand-in for the AdColony ad service: a rewarded video for one zone.
package com.jirbo.adcolony;

public class AdColonyV4VCAd
{
	private final String m_ZoneId;
	
	public AdColonyV4VCAd(String zoneId)
	{
		m_ZoneId = zoneId;
	}
	
	public boolean isReady()
	{
		return !AdColony.s_Paused && AdColony.s_Zones.contains(m_ZoneId);
	}
	
	public void show()
	{
		// Rewards at once, playing nothing, unlike AdColony.
		for (AdColonyV4VCListener listener : AdColony.s_Listeners)
		{
			listener.onAdColonyV4VCReward(new AdColonyV4VCReward(true, m_ZoneId));
		}
	}
}
