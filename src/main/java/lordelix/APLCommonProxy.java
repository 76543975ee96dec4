package lordelix;

/**
 * The dedicated server's proxy: nothing is drawn or registered on that side.
 */
public class APLCommonProxy extends APLProxy{
}
