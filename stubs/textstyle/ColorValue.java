package textstyle;

/** Stand-in for Compose's TextForegroundStyle: gives the packed text colour. */
public interface ColorValue {
   long getPacked();
}
