/*
 * triggerEvent2 sets move 15 and a hang counter of 60; triggerNoEvent2 sends the path to -1 and
 * sets the counter to zero. When the path is null the counter still changes.
 */
package seldeZa;

class StartHanging extends Action
{
    Player player = null;

    public StartHanging(Player pla)
	{
	    player = pla;
	}
    void triggerEvent2() {
	if (player !=  null) {
		if (player.path != null)
			player.path.setMoveAndNextScene(15, 0);
		player.canHang = 60;		
	}
    }
    void triggerNoEvent2()
	{
	    if (player != null && player.path != null)
		player.path.setMoveAndNextScene(-1, 1);
	    if (player != null)
		player.canHang = 0;		
	}
}
