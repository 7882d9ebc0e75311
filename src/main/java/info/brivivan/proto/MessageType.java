package info.brivivan.proto;

import java.util.Map;

/**
 * One message type of a definition: its id, its name and its fields. An enumerated field maps
 * each code to its name; any other field maps to an empty map.
 */
public class MessageType
{
	private final int id;
	private final String name;
	/**
	 * This maps each field name to its code map. A field that is not enumerated has an empty map,
	 * so a null lookup means the type has no such field.
	 */
	private final Map<String, Map<Long, String>> fields;

	MessageType(int id, String name, Map<String, Map<Long, String>> fields)
	{
		this.id = id;
		this.name = name;
		this.fields = fields;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * The code to name map of a field: empty for a field that is not enumerated, null for a field
	 * this type does not have.
	 */
	public Map<Long, String> getFieldPossibleValues(String field)
	{
		return fields.get(field);
	}
}
