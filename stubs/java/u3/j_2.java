package u3;

/**
 * Stand-in for Material's dropdown end icon delegate (package-private in the text field package):
 * u shows or hides the dropdown.
 */
public abstract class j_2 {
    public abstract void u();
}
