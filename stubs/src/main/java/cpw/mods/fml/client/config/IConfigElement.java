// Stand-in for FML's IConfigElement: one entry a config screen edits.
package cpw.mods.fml.client.config;

public interface IConfigElement<T> {
	String getName();

	Object get();

	void set(T value);
}
