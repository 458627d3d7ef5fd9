package graphics;

/** Stand-in for Compose's SolidColor brush: fills with one colour (ColorConstants packing). */
public final class SolidColorPainter {
    public final long color;

    public SolidColorPainter(long color) {
        this.color = color;
    }
}
