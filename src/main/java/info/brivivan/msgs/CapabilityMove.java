/*
 * Typed wrapper for a message with type id 33 carrying speed, a depth range and battery
 * consumption for movement. Every setter puts a double into the inherited values map under its
 * field name and returns this, and every getter reads that name back with getDouble.
 */
package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

public class CapabilityMove
extends Capability
{
	public static final int ID_STATIC = 33;


	public CapabilityMove()
	{
		super(ID_STATIC);
	}

	/**
	 * Errors from copyFrom are printed and then swallowed.
	 */
	public CapabilityMove(Message msg)
	{
		super(ID_STATIC);
		try {
			this.copyFrom(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public CapabilityMove(ProtoDefinition defs)
	{
		super(defs, ID_STATIC);
	}


	public static CapabilityMove create(Object... values)
	{
		CapabilityMove m = new CapabilityMove();
		// Pairs are consumed two at a time, so a trailing unpaired name is ignored, and a null
		// name throws a NullPointerException from toString.
		for (int i = 0; i < values.length - 1; i += 2)
			m.setValue(values[i].toString(), values[i + 1]);
		return m;
	}


	public CapabilityMove(float speed, float min_depth, float max_depth, float bat_consumption)
	{
		super(ID_STATIC);
		setSpeed(speed);
		setMinDepth(min_depth);
		setMaxDepth(max_depth);
		setBatConsumption(bat_consumption);
	}

	public double getSpeed()
	{
		return getDouble("speed");
	}

	public CapabilityMove setSpeed(double speed)
	{
		this.values.put("speed", speed);
		return this;
	}

	public double getMinDepth()
	{
		return getDouble("min_depth");
	}

	public CapabilityMove setMinDepth(double min_depth)
	{
		this.values.put("min_depth", min_depth);
		return this;
	}

	public double getMaxDepth()
	{
		return getDouble("max_depth");
	}

	public CapabilityMove setMaxDepth(double max_depth)
	{
		this.values.put("max_depth", max_depth);
		return this;
	}

	public double getBatConsumption()
	{
		return getDouble("bat_consumption");
	}

	public CapabilityMove setBatConsumption(double bat_consumption)
	{
		this.values.put("bat_consumption", bat_consumption);
		return this;
	}
}
