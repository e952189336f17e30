/*
 * triggerEvent2 sets move 14 and a cling counter of 60; triggerNoEvent2 resets them. As in the
 * climbing action, to becomes from plus the given length.
 */
package seldeZa;

class StartClinging extends Action
{
    Player player = null;
    float from=0, to=0;
    float p0X, p0Z, pX, pZ;

    public StartClinging(Player pla, float from, float to)
	{
	    player = pla;
	    this.from = from;
	    this.to = to+from;
	}
    public StartClinging(Player pla, float from, float to, float p0X, float p0Z, float pX, float pZ)
	{
	    player = pla;
	    this.from = from;
	    this.to = to+from;
	    this.p0X = p0X;
	    this.p0Z = p0Z;
	    this.pX = pX;
	    this.pZ = pZ;
	}
    /**
     * Returns early when there is no player or no path, leaving canCling unchanged.
     */
    void triggerEvent2() {
	if (player == null || player.path == null)
	    return;
	player.path.setMoveAndNextScene(14, 0);
	player.canCling = 60;		
    }
    void triggerNoEvent2()
	{
	    if (player != null && player.path != null)
		player.path.setMoveAndNextScene(-1, 1);
	    player.canCling = 0;		
	    player.canClimbFrom = from;	    
	    player.canClimbTo = to;		
	}
}
