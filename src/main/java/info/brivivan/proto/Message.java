package info.brivivan.proto;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A message of one type id: its field values by field name, read and written through the
 * message type that the definitions give that id.
 */
public class Message
{
	/**
	 * Enumerated fields hold their numeric code, never the name. The LinkedHashMap keeps the order
	 * in which fields were first set.
	 */
	protected final Map<String, Object> values = new LinkedHashMap<>();

	private final MessageType type;

	/**
	 * A message of the given type id in the default definitions.
	 */
	public Message(int id)
	{
		this(ProtoDefinition.getInstance(), id);
	}

	public Message(ProtoDefinition defs, int id)
	{
		type = defs.getMessageType(id);
	}

	public MessageType getMessageType()
	{
		return type;
	}

	/**
	 * Takes all values of a message of the same type id. A message of another type id is refused
	 * with IllegalArgumentException, and this one is left as it was.
	 */
	public void copyFrom(Message msg)
	{
		// The ids are checked before clearing, so a refused message leaves this one unchanged.
		if (msg.type.getId() != type.getId())
			throw new IllegalArgumentException("cannot copy a " + msg.type.getName() + " message into a " + type.getName());
		// Clearing first means a field unset in msg does not survive from before.
		values.clear();
		values.putAll(msg.values);
	}

	/**
	 * Sets a field to a value as given, except that a name given to an enumerated field is stored
	 * as its code. A name that the field does not list throws IllegalArgumentException.
	 */
	public void setValue(String field, Object value)
	{
		Map<Long, String> codes = type.getFieldPossibleValues(field);
		// Only text given to a field with listed codes is looked up. A number is stored even if
		// unlisted, and a field the type lacks is stored unchecked.
		if (value instanceof String && codes != null && !codes.isEmpty()) {
			for (Map.Entry<Long, String> code : codes.entrySet())
				if (code.getValue().equals(value)) {
					values.put(field, code.getKey());
					return;
				}
			throw new IllegalArgumentException(field + " lists no " + value);
		}
		values.put(field, value);
	}

	/**
	 * The name of an enumerated field's code where the definition lists it, else the value as
	 * text; null for an unset field.
	 */
	public String getString(String field)
	{
		Object value = values.get(field);
		Map<Long, String> codes = type.getFieldPossibleValues(field);
		// longValue lets a Short or Integer code match the Long keys. An unlisted code reads as
		// its digits, e.g. 7 gives "7".
		String name = value instanceof Number && codes != null ? codes.get(((Number)value).longValue()) : null;
		return name != null ? name : Objects.toString(value, null);
	}

	/**
	 * The numeric getters throw NullPointerException for an unset field.
	 */
	public int getInteger(String field)
	{
		return ((Number)values.get(field)).intValue();
	}

	public long getLong(String field)
	{
		return ((Number)values.get(field)).longValue();
	}

	public double getDouble(String field)
	{
		return ((Number)values.get(field)).doubleValue();
	}
}
