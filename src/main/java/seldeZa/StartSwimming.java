/*
 * Entering water sets move 5, a swim counter of 60, a water level of 180 and a top speed of 50.
 * triggerNoEvent restores water level 0 and top speed 250.
 */
package seldeZa;

class StartSwimming extends Action
{
    Player player = null;

    public StartSwimming(Player pla)
	{
	    player = pla;
	}
    void triggerEvent() {
	if (player == null || player.path == null)
	    return;
	player.path.setMoveAndNextScene(5, 0);
	player.canSwim = 60;		
	player.waterLevel = 180;
	player.maxSpeed = 50;
    }
    void triggerNoEvent()
	{
	    if (player == null)
		return;
	    // Speed and water level are reset even when there is no path.
	    if (player.path != null)
		player.path.setMoveAndNextScene(-1, 1);
	    player.canSwim = 0;		
	    player.waterLevel = 0;
	    player.maxSpeed = 250;
	}
}
