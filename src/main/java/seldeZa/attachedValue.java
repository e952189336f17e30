/*
 * Holds one mutable float that callers share and change through a reference instead of passing the
 * value.
 */
package seldeZa;

// **************************************************************************************************
// attached value


class attachedValue {

    float valF;


    public attachedValue(float f) { valF = f; }
    public void   set    (float f) { valF = f; }
    public void   add    (float f) { valF += f; }
    public void   sub    (float f) { valF -= f; }
    public void   addDegree (float f) { valF += f; }
    public void   subDegree (float f) { valF -= f; }
    /**
     * Adding m before % keeps the result non-negative as long as valF + f is at least -m, e.g.
     * valF=10, f=-30, m=360 gives 340; valF=350, f=20 gives 10.
     */
    public void   addMod (float f, float m) { valF = (valF + f + m) % m; }
    public float  get    () { return valF; }

}
