/*
 * Callback that receives one result's data and info in a single call.
 */
package unnamed;

public interface ResultListener
{
	void onResult(ResultData data, ResultInfo info);
}
