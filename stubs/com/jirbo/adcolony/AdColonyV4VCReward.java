// Stand-in for the AdColony ad service: the reward for a watched video, named after its zone.
package com.jirbo.adcolony;

public class AdColonyV4VCReward
{
	private final boolean m_Success;
	private final String m_Name;
	
	AdColonyV4VCReward(boolean success, String name)
	{
		m_Success = success;
		m_Name = name;
	}
	
	public boolean success()
	{
		return m_Success;
	}
	
	public String name()
	{
		return m_Name;
	}
	
	@Override
	public String toString()
	{
		return m_Name + (m_Success ? " (success)" : " (failed)");
	}
}
