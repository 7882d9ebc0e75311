package info.brivivan.proto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The message definitions: one message type to an id. They are read from text, one message to a
 * line: its id, its name, then its fields. An enumerated field lists its codes and names as
 * field=code:NAME,code:NAME. Blank lines and lines starting with # are skipped.
 */
public class ProtoDefinition
{
	/**
	 * This is set only inside the synchronized getInstance.
	 */
	private static ProtoDefinition instance;

	private final Map<Integer, MessageType> types = new HashMap<>();

	/**
	 * The default definitions, read once from definitions.txt beside this class.
	 */
	public static synchronized ProtoDefinition getInstance()
	{
		if (instance == null) {
			// A failed read throws before assignment and leaves instance null, so the next call
			// reads again.
			try (InputStream in = ProtoDefinition.class.getResourceAsStream("definitions.txt")) {
				instance = new ProtoDefinition(in);
			}
			catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return instance;
	}

	public ProtoDefinition(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null; ) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			// The words are the id, the name, then the fields. "70 CapabilityPayload
			// payload=0:CAMERA,5:LIDAR range" gives payload {0:CAMERA, 5:LIDAR} and range an empty
			// map.
			String[] words = line.split("\\s+");
			Map<String, Map<Long, String>> fields = new LinkedHashMap<>();
			for (int i = 2; i < words.length; i++) {
				// The limit of 2 keeps every later '=' inside the code list.
				String[] field = words[i].split("=", 2);
				Map<Long, String> codes = new LinkedHashMap<>();
				if (field.length > 1)
					for (String pair : field[1].split(",")) {
						String[] code = pair.split(":", 2);
						// A code that does not parse as a long throws NumberFormatException.
						codes.put(Long.parseLong(code[0]), code[1]);
					}
				fields.put(field[0], codes);
			}
			int id = Integer.parseInt(words[0]);
			// A later line with the same id replaces the earlier type.
			types.put(id, new MessageType(id, words[1], fields));
		}
	}

	/**
	 * Throws IllegalArgumentException for an id these definitions do not list.
	 */
	public MessageType getMessageType(int id)
	{
		MessageType type = types.get(id);
		if (type == null)
			throw new IllegalArgumentException("no message type with id " + id);
		return type;
	}
}
