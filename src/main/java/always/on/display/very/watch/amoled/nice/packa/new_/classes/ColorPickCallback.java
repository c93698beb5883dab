package always.on.display.very.watch.amoled.nice.packa.new_.classes;

/**
 * Receives a colour chosen in the colour picker or in one of its parts.
 */
public interface ColorPickCallback {
	void colorSelected(Integer color);
}
