package io.k8s.api.rbac.v1beta1

import io.k8s.apimachinery.pkg.apis.meta.v1.LabelSelector
import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
  * AggregationRule describes how to locate ClusterRoles to aggregate into the ClusterRole
  */
case class AggregationRule(
  /* ClusterRoleSelectors holds a list of selectors which will be used to find ClusterRoles and create the rules. If any of the selectors match, then the ClusterRole's permissions will be added
   */
  clusterRoleSelectors: Option[Seq[LabelSelector]] = None
)

object AggregationRule {
  /**
   * Lazy, so derivation runs on first use rather than at object initialization. None encodes as a
   * null field unless the printer drops nulls.
   */
  implicit lazy val encoder: Encoder.AsObject[AggregationRule] = deriveEncoder[AggregationRule]
  /**
   * A missing or null clusterRoleSelectors key decodes to None.
   */
  implicit lazy val decoder: Decoder[AggregationRule] = deriveDecoder[AggregationRule]
}
