package torsatec.xxx;

/* JwData.jw の型（メンバはまだない） */
public abstract class AbstractJwData {
}
