/*
 * On triggerEvent, switches the player's path to move 11 and arms climbing with a counter of 60, a
 * height range and two points. triggerNoEvent sends the path to -1 and clears the counter. Both
 * need a player, and triggerEvent also needs a path.
 */
package seldeZa;

class StartClimbing extends Action
{
    Player player = null;
    float from=0, to=0;
    float p0X, p0Z, pX, pZ;

    public StartClimbing(Player pla, float from, float to)
	{
	    player = pla;
	    this.from = from;
	    // to is stored as an end value, so from 100 and to 50 give a range of 100..150.
	    this.to = to+from;
	}
    public StartClimbing(Player pla, float from, float to, float p0X, float p0Z, float pX, float pZ)
	{
	    player = pla;
	    this.from = from;
	    this.to = to+from;
	    this.p0X = p0X;
	    this.p0Z = p0Z;
	    this.pX = pX;
	    this.pZ = pZ;
	}
    void triggerEvent() {
	if (player == null || player.path == null)
	    return;
	player.path.setMoveAndNextScene(11, 0);
	player.canClimb = 60;		
	player.canClimbP0X = p0X;
	player.canClimbP0Z = p0Z;
	player.canClimbPX = pX;
	player.canClimbPZ = pZ;
	player.canClimbFrom = from;	    
	player.canClimbTo = to;		
    }
    void triggerNoEvent()
	{
	    if (player == null)
		return;
	    if (player.path != null)
		player.path.setMoveAndNextScene(-1, 1);
	    player.canClimb = 0;		
	    player.canClimbFrom = from;	    
	    player.canClimbTo = to;		
	}
}
