package kaixin1.zuowen11;

/**
 * Called when a reward video has been watched to the end.
 */
public interface MyInterface {
    /**
     * No arguments: the implementer must already hold whatever the reward needs.
     */
    void sayYourName();
}
