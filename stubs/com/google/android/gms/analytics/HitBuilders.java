// Stand-in for the Google Analytics service: builds a hit's fields as a map.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders
{
	public static class AppViewBuilder
	{
		public Map<String, String> build()
		{
			Map<String, String> hit = new LinkedHashMap<String, String>();
			// Plain key names; the library's builders use parameter keys like &t.
			hit.put("type", "screenview");
			return hit;
		}
	}
	
	public static class EventBuilder
	{
		private final Map<String, String> m_Hit = new LinkedHashMap<String, String>();
		
		public EventBuilder()
		{
			m_Hit.put("type", "event");
		}
		
		public EventBuilder setCategory(String category)
		{
			m_Hit.put("category", category);
			return this;
		}
		
		public EventBuilder setAction(String action)
		{
			m_Hit.put("action", action);
			return this;
		}
		
		public EventBuilder setLabel(String label)
		{
			m_Hit.put("label", label);
			return this;
		}
		
		public EventBuilder setValue(long value)
		{
			m_Hit.put("value", String.valueOf(value));
			return this;
		}
		
		public Map<String, String> build()
		{
			return m_Hit;
		}
	}
}
