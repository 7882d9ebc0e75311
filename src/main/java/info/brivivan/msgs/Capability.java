package info.brivivan.msgs;

import info.brivivan.proto.Message;
import info.brivivan.proto.ProtoDefinition;

/**
 * Base of the capability messages: a message of one type id, from the default definitions or
 * from a given one.
 */
public abstract class Capability
extends Message
{
	protected Capability(int id)
	{
		super(id);
	}

	/**
	 * Both constructors throw IllegalArgumentException for an id the definitions lack.
	 */
	protected Capability(ProtoDefinition defs, int id)
	{
		super(defs, id);
	}
}
