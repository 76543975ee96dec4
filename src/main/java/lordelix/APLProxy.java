package lordelix;

/**
 * Base of both sided proxies. ModLordeLix calls these on whichever proxy FML injected; the client
 * proxy overrides them to bind renderers, register the client command and draw the ILS overlay.
 */
public class APLProxy {

	public void init(){
	}

	public void registerRenderer(){
	}

	public void onRenderTickPost(){
	}
}
