/*
 * Typed wrapper for a message with type id 36 that describes a communication capability: a link
 * kind plus bitrate, distance, depth range and battery consumption. Each getter reads a named
 * field from the values map inherited from Capability, and each typed setter writes that field and
 * returns this so calls can be chained. The link kind is stored as a number, and getCommMean maps
 * it back through the field's possible-value names, so the enum names must match those names
 * exactly.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityCommunicate
extends Capability
{
	public static final int ID_STATIC = 36;

	/**
	 * Each constant carries the numeric code written into comm_mean; setCommMean stores that code,
	 * not the name.
	 */
	public static enum COMM_MEAN {
		WIFI(0),
		ACOUSTIC(1),
		IRIDIUM(2),
		ANY_LINK(3)
		;

		protected long value;
		public long value() { return value; }
		COMM_MEAN(long v) { value = v; }
	}

	public CapabilityCommunicate()
	{
		super(ID_STATIC);
	}

	/**
	 * If copyFrom throws, the trace is printed and the object keeps only its type id, so callers
	 * get a partly empty message rather than an exception.
	 */
	public CapabilityCommunicate(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityCommunicate(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityCommunicate create(Object... values)
	{
		CapabilityCommunicate m = new CapabilityCommunicate();
		// Arguments are read as name/value pairs, and with an odd count the last name is skipped;
		// for example ("bitrate", 2.0, "distance") sets only bitrate.
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	public CapabilityCommunicate(COMM_MEAN comm_mean, float bitrate, float distance, float min_depth, float max_depth, float bat_consumption)
	{
		super(ID_STATIC);
		setCommMean(comm_mean);
		setBitrate(bitrate);
		setDistance(distance);
		setMinDepth(min_depth);
		setMaxDepth(max_depth);
		setBatConsumption(bat_consumption);
	}

	public COMM_MEAN getCommMean()
	{
		try {
			// Any failure, such as an unset field or a code whose name matches no constant, yields
			// null instead of an exception.
			return COMM_MEAN.valueOf(getMessageType().getFieldPossibleValues("comm_mean").get(getLong("comm_mean")));
		}
		catch (Exception e) {
			return null;
		}
	}

	public String getCommMeanStr()
	{
		return getString("comm_mean");
	}

	public short getCommMeanVal()
	{
		return (short)getInteger("comm_mean");
	}

	public CapabilityCommunicate setCommMean(COMM_MEAN comm_mean)
	{
		this.values.put("comm_mean", comm_mean.value());
		return this;
	}

	public CapabilityCommunicate setCommMeanStr(String comm_mean)
	{
		this.setValue("comm_mean", comm_mean);
		return this;
	}

	public CapabilityCommunicate setCommMeanVal(short comm_mean)
	{
		this.setValue("comm_mean", comm_mean);
		return this;
	}

	public double getBitrate()
	{
		return getDouble("bitrate");
	}

	public CapabilityCommunicate setBitrate(double bitrate)
	{
		this.values.put("bitrate", bitrate);
		return this;
	}

	public double getDistance()
	{
		return getDouble("distance");
	}

	public CapabilityCommunicate setDistance(double distance)
	{
		this.values.put("distance", distance);
		return this;
	}

	public double getMinDepth()
	{
		return getDouble("min_depth");
	}

	public CapabilityCommunicate setMinDepth(double min_depth)
	{
		this.values.put("min_depth", min_depth);
		return this;
	}

	public double getMaxDepth()
	{
		return getDouble("max_depth");
	}

	public CapabilityCommunicate setMaxDepth(double max_depth)
	{
		this.values.put("max_depth", max_depth);
		return this;
	}

	public double getBatConsumption()
	{
		return getDouble("bat_consumption");
	}

	public CapabilityCommunicate setBatConsumption(double bat_consumption)
	{
		this.values.put("bat_consumption", bat_consumption);
		return this;
	}
}
